package com.evneren.togel4d.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A number from the server, which sends amounts and ids either as JSON numbers or as strings.
 * [NumAdapter] reads both; whole values print without a decimal point.
 */
@Parcelize
class Num(val value: Double) : Number(), Parcelable {

    constructor(value: Int) : this(value.toDouble())

    override fun toDouble(): Double = value

    override fun toFloat(): Float = value.toFloat()

    override fun toLong(): Long = value.toLong()

    override fun toInt(): Int = value.toInt()

    /**
     * Narrowing goes through Int and then wraps. For example, 300.0 gives 44.
     */
    override fun toShort(): Short = value.toInt().toShort()

    override fun toByte(): Byte = value.toInt().toByte()

    operator fun minus(other: Num): Num = Num(value - other.value)

    /**
     * Equal by value only.
     */
    override fun equals(other: Any?): Boolean = other is Num && other.value == value

    override fun hashCode(): Int = value.hashCode()

    /**
     * Whole values print as integers: 5.0 gives "5", while 2.5 stays "2.5". Infinities and NaN
     * keep their Double text.
     */
    override fun toString(): String =
        if (value % 1.0 == 0.0 && !value.isInfinite()) value.toLong().toString() else value.toString()
}
