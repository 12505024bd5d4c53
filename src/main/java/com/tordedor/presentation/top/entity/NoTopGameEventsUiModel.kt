package com.tordedor.presentation.top.entity

/**
 * Модель данных для заглушки в списке топовых событий,
 * отображаемой на месте неотображающихся событий.
 */
data
/**
 * Equality depends only on filledSpaceHeight, so equal heights compare equal.
 */
class NoTopGameEventsUiModel(
        val filledSpaceHeight: Int
) : TopUiModel()
