package com.alvevex.ytvip.listener;

/**
 * Receives the rating a user gave: the score and the comment.
 */
public interface RatingListener<S, C> {
    void onResult(S score, C content);
}
