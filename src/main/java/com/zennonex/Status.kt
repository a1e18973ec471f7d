package com.zennonex

/** A download's state, stored by name in DownloadEntity.status. */
enum class Status { DEFAULT, QUEUED, STARTED, PROGRESS, SUCCESS, CANCELLED, FAILED }
