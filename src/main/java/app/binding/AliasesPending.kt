package app.binding

// Names callers read for classes that exist under another name; these targets are not built yet.
typealias ActivityBetTwoBinding = BetTwoBinding
/**
 * Code reading PagerContainerBinding gets the announcement dialog binding, with its pager and
 * indicator list.
 */
typealias PagerContainerBinding = AnnouncementListDialogBinding
