/*
 * Holds one user's account record as an immutable value, with every field kept as a String,
 * including counts, money amounts and flags such as isLogout.
 */
package com.elsavel.weddingcartaxi.data

/**
 * Being a data class, its equals and toString cover all twenty fields, password and imToken
 * included.
 */
data class User(val carNum: String,
                val couponNum: String,
                val createTime: String,
                val earnestMoney: String,
                val headImg: String,
                val id: String,
                val imAccid: String,
                val imToken: String,
                val invitationCode: String,
                val isLogout: String,
                val nickname: String,
                val nowMoney: String,
                val password: String,
                val phone: String,
                val profession: String,
                val realName: String,
                val role: String,
                val score: String,
                val sex: String,
                val updateTime: String)
