/*
 * Declares an empty Retrofit interface, so a proxy created from it exposes no calls.
 */
package com.alvevex.ytvip.service.api

interface AuthServiceKT {
}
