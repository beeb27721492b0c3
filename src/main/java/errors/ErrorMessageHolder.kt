package errors

/** An error that carries a message meant for the user. */
interface ErrorMessageHolder {
    val errorMessage: String?
}
