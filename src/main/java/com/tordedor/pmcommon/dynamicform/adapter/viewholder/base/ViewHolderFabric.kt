package com.tordedor.pmcommon.dynamicform.adapter.viewholder.base

/**
 * Held by DynamicFormDataAdapter, which makes its view holders itself.
 */
class ViewHolderFabric
