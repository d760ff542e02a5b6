package com.alvevex.ytvip.ui.english.activity.book
