package app.data.repository

import com.dralavo.tdf.data.local.DakarDatabase

/**
 * Hands one DakarDatabase instance to whoever receives this holder.
 */
class DatabaseHolder(val dakarDatabase: DakarDatabase)
