package app.storage

import java.io.File

/**
 * One text file of the app's stores.
 */
class FileStore(val file: File) {
    fun read(): String = file.readText()

    fun write(text: String) {
        file.parentFile?.mkdirs()
        file.writeText(text)
    }
}
