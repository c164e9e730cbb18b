package com.caldaro.headache.diary.data.api.questionnaire
