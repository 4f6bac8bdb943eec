package com.dorratec.net;

import java.util.List;

/**
 * Response body whose payload is a list of items.
 */
public class DataListEntity<T> extends BaseEntity {
    public List<T> list;
}
