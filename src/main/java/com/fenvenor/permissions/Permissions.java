package com.fenvenor.permissions;

/**
 * Package-private, so only com.fenvenor.permissions code can use it.
 */
enum  Permissions{
    GRANTED,
    DENIED,
    NOT_FOUND
}
