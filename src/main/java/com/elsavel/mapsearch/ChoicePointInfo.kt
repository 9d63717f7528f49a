/*
 * Carries a picked map point between screens as a Parcelable. writeToParcel writes the four
 * address strings and then latitude and longitude. The Parcel constructor reads them back in that
 * same order, and CREATOR uses it to rebuild the object.
 */
package com.elsavel.mapsearch

import android.os.Parcel
import android.os.Parcelable

/**
 * The point chosen on the map, returned under "choice_point_info".
 */
class ChoicePointInfo() : Parcelable {
    var poiProvince: String? = ""
    var poiCity: String? = ""
    var poiArea: String? = ""
    var poiAddress: String? = ""
    /**
     * The 0.0 defaults mean "unset": isNotEmpty treats a coordinate of exactly 0.0 as no point.
     */
    var latitude = 0.0
    var longitude = 0.0

    /** A real point is held: a city or area, and coordinates. */
    fun isNotEmpty() = !(poiCity.isNullOrEmpty() && poiArea.isNullOrEmpty()) && latitude != 0.0 && longitude != 0.0

    /**
     * Read order must match writeToParcel exactly, or every later field is shifted.
     */
    constructor(p: Parcel) : this() {
        poiProvince = p.readString()
        poiCity = p.readString()
        poiArea = p.readString()
        poiAddress = p.readString()
        latitude = p.readDouble()
        longitude = p.readDouble()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(poiProvince)
        dest.writeString(poiCity)
        dest.writeString(poiArea)
        dest.writeString(poiAddress)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    /**
     * Only strings and doubles are written, so no special content flags are reported.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ChoicePointInfo> {
        override fun createFromParcel(p: Parcel) = ChoicePointInfo(p)
        override fun newArray(size: Int) = arrayOfNulls<ChoicePointInfo>(size)
    }
}
