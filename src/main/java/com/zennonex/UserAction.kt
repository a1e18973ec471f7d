package com.zennonex

/** The last thing the user asked of a download, stored by name in DownloadEntity.userAction. */
enum class UserAction { DEFAULT, START, CANCEL, RETRY }
