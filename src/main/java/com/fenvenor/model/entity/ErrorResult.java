/*
 * Builds a failed response carrying only a numeric code and message text.
 */
package com.fenvenor.model.entity;

public class ErrorResult extends  ResultBase<String>{
    public ErrorResult(int code,String message){
        this.code = code;
        this.msg = message;
    }

    public ErrorResult(){

    }
}
