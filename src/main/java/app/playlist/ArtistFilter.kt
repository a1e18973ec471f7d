/*
 * Lists the artist filters, of which ARTIST_NAME is the only one.
 */
package app.playlist

enum class ArtistFilter { ARTIST_NAME }
