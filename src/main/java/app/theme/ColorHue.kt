/*
 * Lists 17 hue names, declared from Red through to Rose.
 */
package app.theme

enum class ColorHue {
    Red, Orange, Amber, Yellow, Lime, Green, Emerald, Teal, Cyan, Sky, Blue, Indigo, Violet, Purple, Fuchsia, Pink, Rose
}
