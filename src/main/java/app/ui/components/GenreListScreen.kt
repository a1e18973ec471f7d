/*
 * Shows a list of genre names under a sort bar. The sort order and reverse flag are collected from
 * app settings as state, and a sorted copy of the input is computed and handed to a responsive
 * grid. The sort menu receives the current order, the flag and labels for each GenreSortOrder,
 * plus the setter and select actions. An empty input list shows an empty-state body instead of the
 * grid.
 */
package app.ui.components

import app.navigation.ViewContext
import app.playlist.GenreSortOrder
import app.playlist.PriorityComparator
import app.playlist.LabelComparator
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 장르 목록 Composable
 * - 정렬 모드 및 플래그 설정을 적용한 장르 목록 표시
 * - 장르가 없으면 빈 상태 화면 표시
 */
@Composable
fun showGenreList(
    context: ViewContext,
    genreNames: List<String>,
    limit: Int? = null
) {
    val app = context.app
    val sortOrder by app.settings.genreSortBy.collectAsState()
    val reverse by app.settings.genreSortReverse.collectAsState()

    // 장르 목록, 정렬 모드, 플래그가 바뀔 때 정렬 결과를 다시 계산
    val displayGenres = remember(genreNames, sortOrder, reverse) {
        // The derived state lives inside a remember keyed on the input list, the order and the
        // flag, so any of these changing recomputes it. The grid receives the State object and
        // reads it lazily.
        derivedStateOf {
            val cache = app.library.genreCache
            var result = genreNames
            // 레이블/우선순위 정렬 적용
            when (sortOrder) {
                // DEFAULT keeps the caller's list order unchanged.
                GenreSortOrder.DEFAULT -> { }
                GenreSortOrder.LABEL -> result = result.sortedWith(LabelComparator(cache))
                GenreSortOrder.PRIORITY -> result = result.sortedWith(PriorityComparator(cache))
            }
            // Reversal runs after sorting. For example, DEFAULT with reverse on ["a","b","c"]
            // yields ["c","b","a"].
            if (reverse) result.reversed()
            else result
        }
    }

    MediaSortBarScaffold(
        {
            Box(Modifier.padding(bottom = 4.dp)) {
                SortMenu(
                    context,
                    reverse,
                    GenreSortReverseSetter(context),
                    sortOrder,
                    GenreSortOrder.entries.associateWith { mode -> remember(mode) { SortOrderLabel(mode) } },
                    SortOrderSelectAction(context),
                    { GenreHeaderContent(context, limit, genreNames)() }
                )
            }
        },
        {
            // The raw list is checked here, which matches the sorted one because sorting neither
            // adds nor drops names.
            if (genreNames.isEmpty()) {
                IconTextBody(EmptyGenreIcon.IconContent, { EmptyGenreContent(context)() })
            } else {
                ResponsiveGrid(GenreItemsContent(displayGenres, context))
            }
        }
    )
}
