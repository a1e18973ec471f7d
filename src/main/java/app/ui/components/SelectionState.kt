package app.ui.components

/** The songs picked in a list, by id; the keys are the selected ids in the order they were picked. */
class SelectionState(val selected: Map<Long, Boolean>)
