package app.ui.components

/** The column count of a ResponsiveGrid grid. */
class GridColumnInfo(val columns: Int)
