package com.privevik.itrdc.cpexttools.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One app's su policy. uid carries the user, so a clone has a row of its own. The list's two
 * header rows (uid -1 and -2, no package) are stored too.
 */
@Entity(tableName = "su_info")
class SuInfo(@PrimaryKey var uid: Int, var pkg: String?) {
    var policy: Int = 0

    override fun toString() = "SuInfo(uid=$uid, pkg=$pkg, policy=$policy)"
}
