package com.tordedor.views.bottomnavigation.adapter
