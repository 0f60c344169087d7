package unnamed

/** What the dashboard reads besides the usage store: the key store. */
class DashboardHost(val repository: ChatRepository)
