/*
 * Holds one Gson-mapped page of records; each renamed field reads either JSON key, so two page
 * layouts deserialize into it alike.
 */
package com.fenvenor.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageInfoBase<T> {
    @SerializedName("current")
    public int pageNumber;
    @SerializedName(alternate = "pageSize", value = "size")
    public int pageSize;
    @SerializedName(alternate = "total", value = "totalPages")
    public int totalRows;

    @SerializedName(alternate = "datas", value = "records")
    public List<T> datas;
}
