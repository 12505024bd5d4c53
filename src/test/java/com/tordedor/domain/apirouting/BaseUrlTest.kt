package com.tordedor.domain.apirouting

import com.tordedor.BuildConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class BaseUrlTest {

    private val setting = BuildConfig.API_BASE_URL

    @After
    fun restoreSetting() {
        BuildConfig.API_BASE_URL = setting
    }

    @Test
    fun `the API address setting's host is reached with its scheme and every other host over https`() {
        BuildConfig.API_BASE_URL = "http://127.0.0.1:8089/"

        assertEquals("http://127.0.0.1:8089", BaseUrl("127.0.0.1:8089").toString())
        assertEquals("https://127.0.0.1:9090", BaseUrl("127.0.0.1:9090").toString())
        assertEquals("https://mirror.example.org", BaseUrl("mirror.example.org").toString())
    }
}
