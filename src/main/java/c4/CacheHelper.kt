package c4

/**
 * The view model's cache helper.
 */
class CacheHelper
