package com.tordedor.presentation.top.adapters.topadapter

/**
 * What a block of the Top screen reports to TopFragment: one subclass per kind of block.
 */
sealed class TopAdapterEvent
