package com.caldaro.headache.diary.view
