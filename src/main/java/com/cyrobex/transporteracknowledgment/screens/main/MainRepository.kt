/*
 * Declares an empty repository class with a no-argument constructor and no members.
 */
package com.cyrobex.transporteracknowledgment.screens.main

class MainRepository constructor(

) {
}
