// Stand-in for the NetEase IM UIKit contact provider type.
package com.netease.nim.uikit.api.model.contact;

public interface ContactProvider {
}
