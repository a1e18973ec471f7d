package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.download.DownloadEntity
import app.navigation.ViewContext
import com.lanralia.music.downloader.App
import com.zennonex.Status

/**
 * The download manager: every download with its progress and status, and the buttons that cancel,
 * retry or download it again; the top bar cancels all.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DownloadManagerScreen(context: ViewContext) {
    val repository = App.downloader!!.repository
    val downloads = remember { repository.observeAll() }.collectAsState(emptyList())
    Scaffold(
        topBar = {
            TopAppBar(
                title = DownloadManagerComposables.titleBarLambda,
                navigationIcon = { BackButton(context)() },
                actions = {
                    TextButton(onClick = CancelDownloadsAction) { Text("Cancel All") }
                    DownloadManagerComposables.topBarLambda(this)
                }
            )
        }
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(downloads.value.asReversed(), key = { it.id }) { DownloadCard(it) }
        }
    }
}

@Composable
private fun DownloadCard(download: DownloadEntity) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(download.title.orEmpty(), fontWeight = FontWeight.Bold)
            Text(download.artists.orEmpty(), style = MaterialTheme.typography.bodySmall)
            Text(download.fileName, style = MaterialTheme.typography.bodySmall)
            val progress = if (download.totalBytes > 0) download.downloadedBytes.toFloat() / download.totalBytes else 0f
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${download.status} · ${(progress * 100).toInt()}%", Modifier.weight(1f))
                when (download.status) {
                    Status.SUCCESS.name -> OutlinedButton(onClick = RedownloadLauncher(download), content = DownloadManagerComposables.redownloadButtonLambda)
                    Status.FAILED.name, Status.CANCELLED.name -> OutlinedButton(onClick = RetryDownloadLauncher(download), content = DownloadManagerComposables.retryButtonLambda)
                    else -> OutlinedButton(onClick = CancelDownloadLauncher(download), content = DownloadManagerComposables.cancelButtonLambda)
                }
            }
            if (download.failureReason.isNotEmpty()) {
                Text(download.failureReason, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
