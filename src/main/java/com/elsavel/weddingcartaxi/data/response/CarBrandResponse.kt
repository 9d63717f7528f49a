/*
 * Carries a car brand record and makes it Parcelable by hand, so it can be passed between Android
 * components. The writer and the creator must handle the seven fields in the same order, or later
 * reads will pick up the wrong values.
 */
package com.elsavel.weddingcartaxi.data.response

import android.os.Parcel
import android.os.Parcelable

data class CarBrandResponse(
    var createTime: String? = null,
    var id: String? = null,
    var image: String? = null,
    var initial: String? = null,
    val isHot: Int? = null,
    var name: String? = null,
    var sort: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable ints are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A local copy of sort is needed because a mutable property cannot be smart-cast to
        // non-null, while the read-only isHot can be.
        parcel.writeString(createTime);parcel.writeString(id);parcel.writeString(image);parcel.writeString(initial);if(isHot == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(isHot)};parcel.writeString(name);val sort = this.sort;if(sort == null){parcel.writeInt(0)}else{parcel.writeInt(1);parcel.writeInt(sort)}
    }

    companion object CREATOR : Parcelable.Creator<CarBrandResponse> {
        override fun createFromParcel(parcel: Parcel): CarBrandResponse {
            // Each nullable int reads its flag first. For example, a null isHot wrote a single 0,
            // so reading 0 gives null and no second int is consumed.
            return CarBrandResponse(
                parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),if(parcel.readInt() == 0) null else parcel.readInt(),parcel.readString(),if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CarBrandResponse?> {
            return arrayOfNulls(size)
        }

    }

}
