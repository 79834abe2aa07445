package app.state

/**
 * A page of rows as the server sends it, into a list state: null rows are dropped, and a missing
 * list leaves the state as it is.
 */
fun <T : Any> MutableState<ArrayList<T>>.onNext(rows: List<T?>?) {
    // The list is copied, so later changes to rows do not reach the state.
    if (rows != null) onNext(ArrayList(rows.filterNotNull()))
}

/** A text that may be missing, into a text state: a missing text leaves the state as it is. */
fun MutableState<String>.onNext(text: String?) {
    if (text != null) onNext(text)
}
