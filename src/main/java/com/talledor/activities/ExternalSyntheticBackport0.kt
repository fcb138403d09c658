package com.talledor.activities
