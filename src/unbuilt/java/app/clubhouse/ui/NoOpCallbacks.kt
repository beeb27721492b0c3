/*
 * Declares a class that implements i with an empty body of its own.
 */
package app.clubhouse.ui

import s3.i

class NoOpCallbacks : i
