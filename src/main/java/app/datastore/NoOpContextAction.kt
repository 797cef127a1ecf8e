/*
 * A function object taking a Context that does nothing when invoked.
 */
package app.datastore

import android.content.Context

class NoOpContextAction : (Context) -> Unit {
    override fun invoke(context: Context) {}
}
