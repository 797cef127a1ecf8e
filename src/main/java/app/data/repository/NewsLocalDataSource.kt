/*
 * Keeps a publicly readable database reference for local news data.
 */
package app.data.repository

import com.dralavo.tdf.data.local.DakarDatabase

class NewsLocalDataSource(
    val database: DakarDatabase,
)
