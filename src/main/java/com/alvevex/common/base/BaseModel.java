/*
 * Empty marker interface that bounds the model type of presenters.
 */
package com.alvevex.common.base;

public interface BaseModel {
    
}
