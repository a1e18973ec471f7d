package app.lanralia

/**
 * An entry of AppStore's registry.
 */
class AppItem
