// Stand-in for the NetEase IM UIKit user-info provider type.
package com.netease.nim.uikit.api.model.user;

public interface IUserInfoProvider {
}
