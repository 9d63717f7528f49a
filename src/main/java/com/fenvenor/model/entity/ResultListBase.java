/*
 * Response envelope whose payload is a list, with a check treating null and empty lists alike.
 */
package com.fenvenor.model.entity;

import java.util.List;

public class ResultListBase<T> extends ResultBase<List<T>> {
    public boolean isEmpty(){
        if (result == null || result.isEmpty()){
            return true;
        }
        else {
            return false;
        }
    }
}
