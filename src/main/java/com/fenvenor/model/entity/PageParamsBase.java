package com.fenvenor.model.entity;

/**
 * Paging request fields, sent as page and limit.
 */
public class PageParamsBase {
    public int page = 1;
    public int limit = 10;
}
