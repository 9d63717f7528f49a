package com.fenvenor.base.refreshview.impl;

import com.fenvenor.model.entity.ResultBase;

/**
 * A PageDataSource whose pages come as ResultBase&lt;T&gt;.
 */
public abstract class ResultBasePageDataSource<T, P> extends PageDataSource<ResultBase<T>, P> {
}
