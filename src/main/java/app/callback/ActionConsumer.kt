package app.callback

/**
 * Type 0 reloads home data; any other type fires refreshEvent2.
 */
class ActionConsumer(private val target: HomeViewModel, private val type: Int) : B6.c_2<Unit> {
    override fun accept(param: Unit) {
        when (type) {
            0 -> target.loadHomeData()
            else -> target.refreshEvent2.c(Unit)
        }
    }
}
