/*
 * Appends timestamped messages to a text file in a jalreLio directory on external storage. The
 * file name and the storage state are fixed when the object first initializes. Each call then
 * creates the directory and file if needed and appends one record.
 */
package com.jalrelio.logger

import android.os.Environment
import com.jalrelio.extentions.showDLog
import com.jalrelio.ui.utils.DateUtils
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

object Logger {

    /**
     * Computed once, so every record in a process goes to the file named for the day the object
     * was first used.
     */
    private val filename = DateUtils.getDate(System.currentTimeMillis()) + "_jalreLio_live_2.3_log"
    internal var isExternalStorageWriteable = false
    internal var isExternalStorageAvailable = false
    internal var state: String? = Environment.getExternalStorageState()

    /**
     * Appends a timestamped message to the daily log file on external storage
     */
    fun addRecordToLog(message: String) {

        if (Environment.MEDIA_MOUNTED == state) {
            isExternalStorageAvailable = true
            isExternalStorageWriteable = isExternalStorageAvailable
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY == state) {
            isExternalStorageAvailable = true
            isExternalStorageWriteable = false
        } else {
            isExternalStorageWriteable = false
            isExternalStorageAvailable = isExternalStorageWriteable
        }

        val root = Environment.getExternalStorageDirectory()
        val dir = File(root.path.plus("/jalreLio"))

            // Writing happens only when storage was mounted read-write; read-only or absent
            // storage skips the call silently.
            if (Environment.MEDIA_MOUNTED == state) {

                if (!dir.exists()) {
                    showDLog("Dir created ")
                    dir.mkdirs()
                }

                // Example: filename F becomes F.txt under the jalreLio directory.
                val file = File(dir.path.plus("/").plus(filename).plus(".txt"))
                if (!file.exists()) {
                    try {
                        showDLog("File created ")
                        file.createNewFile()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
                try {
                    // Append mode keeps earlier records, and FileWriter creates the file if it is
                    // still missing.
                    val fileWriter = FileWriter(file, true)
                    val writer = BufferedWriter(fileWriter)
                    // Each record is the timestamp, " : ===> ", a line break, the message and a
                    // line break; newLine then adds a blank line between records.
                    writer.write(DateUtils.getDate(System.currentTimeMillis(), "dd_MM_yyyy_hh:mm:ss aa").plus(" : ===> \r\n").plus(message).plus("\r\n"))
                    writer.newLine()
                    writer.flush()
                    writer.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
    }
}
