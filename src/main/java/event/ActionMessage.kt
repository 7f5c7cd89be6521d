package event

/** The one EventBus message: an action name and an optional value that goes with it. */
class ActionMessage @JvmOverloads constructor(val action: String, val data: Any? = null)
