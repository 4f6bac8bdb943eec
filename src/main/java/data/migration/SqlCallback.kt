package data.migration

internal interface SqlCallback {

    fun onCreate(db: Z4.d_2) {

    }

    // Hands the wrapped database to [onCreate] when the connection provides one.
    fun onOpen(connection: Y4.c_2) {
        // Only an O4.b_2 connection reaches onCreate; any other connection type is ignored, so
        // onCreate runs only when that wrapper is present.
        when (connection) {
            is O4.b_2 -> onCreate(connection.a)
            else -> {

            }
        }
    }
}
