/*
 * Holds a text field's keyboard settings as a value type, with hand-written equality, hashing and
 * text form.
 */
package ime.edit

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList

class ImeOptions(
    val singleLine: Boolean,
    val capitalization: KeyboardCapitalization,
    val autoCorrect: Boolean,
    val keyboardType: KeyboardType,
    val imeAction: ImeAction,
    val hintLocales: LocaleList,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImeOptions) return false
        if (singleLine != other.singleLine) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrect != other.autoCorrect) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (hintLocales != other.hintLocales) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 chain in field order, so equal options give equal hashes.
        var result = singleLine.hashCode()
        result = 31 * result + capitalization.hashCode()
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // the null platformImeOptions contributes 0
        result = 31 * result
        // Hashes hintLocales.localeList rather than hintLocales itself.
        result = 31 * result + hintLocales.localeList.hashCode()
        return result
    }

    override fun toString(): String =
        "ImeOptions(singleLine=$singleLine, capitalization=$capitalization, autoCorrect=$autoCorrect, " +
            "keyboardType=$keyboardType, imeAction=$imeAction, platformImeOptions=null, hintLocales=$hintLocales)"

    companion object {
        /**
         * Shared defaults are a multi-line text keyboard with autocorrect on, no capitalization,
         * the default action and no hint locales.
         */
        val Default = ImeOptions(
            singleLine = false,
            capitalization = KeyboardCapitalization.None,
            autoCorrect = true,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Default,
            hintLocales = LocaleList.Empty,
        )
    }
}
