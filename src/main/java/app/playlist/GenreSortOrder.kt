/*
 * Lists the genre sort orders: DEFAULT, LABEL and PRIORITY, in that order.
 */
package app.playlist

enum class GenreSortOrder { DEFAULT, LABEL, PRIORITY }
