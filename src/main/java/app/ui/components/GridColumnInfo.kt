package app.ui.components

/** The column count of a TreeContentHost grid. */
class GridColumnInfo(val columns: Int)
