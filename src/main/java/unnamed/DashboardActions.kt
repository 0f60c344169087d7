package unnamed

/** The dashboard's actions argument; its cards act through the platform service and the Context. */
class DashboardActions
