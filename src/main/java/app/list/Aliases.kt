package app.list

// Names callers read for classes that exist under another name (the same thing, joined at no cost).
typealias PaginationScrollListener = LoadMoreScrollListener
