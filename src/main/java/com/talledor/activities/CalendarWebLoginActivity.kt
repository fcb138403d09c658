package com.talledor.activities

import androidx.appcompat.app.AppCompatActivity

class CalendarWebLoginActivity : AppCompatActivity()
