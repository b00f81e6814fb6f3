/*
 * Holds a batch's numeric id, name and code as read-only values.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val batchId: Int, val batchName: String, val batchCode: String)
