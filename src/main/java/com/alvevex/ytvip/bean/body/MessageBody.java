/*
 * Declares an empty request body with no fields.
 */
package com.alvevex.ytvip.bean.body;

public class MessageBody {
}
